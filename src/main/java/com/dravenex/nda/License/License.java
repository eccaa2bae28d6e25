/*
 * Read-only record of one license: its display name, its kind as TYPE_FILE or TYPE_LIBRARY, and
 * the full license text that ParseLicenseXml builds from XML.
 */
package com.dravenex.nda.License;

public class License {

    public static final int TYPE_FILE = 0;
    public static final int TYPE_LIBRARY = 1;
    private String name;
    private int type;
    private String license;

    public License(String name, int type, String license){
        this.name = name;
        this.type = type;
        this.license = license;
    }

    public String getName(){
        return name;
    }

    public int getType(){
        return type;
    }

    public String getLicense(){return license;}
}
