/*
 * Turns a compiled XML resource into License objects by walking pull-parser events. The root is a
 * licenses tag, and each license child carries name and type attributes with the license as its
 * text. An entry is added on each closing license tag, so the list keeps document order. Any other
 * tag, a missing attribute or text, or an unknown type stops parsing with an
 * XmlPullParserException that names the parser's line.
 */
package com.dravenex.nda.License;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ParseLicenseXml {
    private static final String TAG_ROOT = "licenses";
    private static final String TAG_CHILD = "license";

    private static final String ATTR_NAME = "name";
    private static final String ATTR_TYPE = "type";

    private static final String VALUE_FILE = "file";
    private static final String VALUE_LIBRARY = "library";

    public static List<License> Parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
        List<License> licenses = new ArrayList<License>();

        // The first event, START_DOCUMENT for a parser at its start, matches no branch below and
        // only advances.
        int eventType = parser.getEventType();

        String name = null;
        String type = null;
        String licenseText = null;

        while(eventType != XmlPullParser.END_DOCUMENT){
            if(eventType == XmlPullParser.START_TAG){
                // The root tag also resets name, type and text, so a license element inherits
                // nothing from the root or from the license before it.
                if(parser.getName().equals(TAG_ROOT) || parser.getName().equals(TAG_CHILD)) {
                    // getAttributeValue with a null namespace returns null when the attribute is
                    // absent, which the closing-tag check later reports.
                    name = parser.getAttributeValue(null, ATTR_NAME);
                    type = parser.getAttributeValue(null, ATTR_TYPE);
                    licenseText = null;
                }
                else{
                    throw new XmlPullParserException("Error in xml: tag isn't '" + TAG_ROOT + "' or '" + TAG_CHILD + "' at line:" + parser.getLineNumber());
                }
            }
            else if(eventType == XmlPullParser.TEXT){
                // Only the most recent text event is kept, so the last text chunk before a closing
                // tag is what gets stored.
                licenseText = parser.getText();
            }
            else if(eventType == XmlPullParser.END_TAG){

                // The closing root tag never produces an entry. A license with no text of its own
                // is an error below.
                if(!(name == null || type == null || licenseText == null) && !parser.getName().equals(TAG_ROOT)){
                    // Type values are matched case-sensitively: type="library" with some text
                    // gives a License with TYPE_LIBRARY, while "Library" throws below.
                    if(type.equals(VALUE_FILE)) {
                        licenses.add(new License(name, License.TYPE_FILE, licenseText));
                        System.out.println(name);
                    }
                    else if(type.equals(VALUE_LIBRARY)) {
                        licenses.add(new License(name, License.TYPE_LIBRARY, licenseText));
                        System.out.println(name);
                    }
                    else{
                        throw new XmlPullParserException("Error in xml: 'type' isn't valid at line:" + parser.getLineNumber());
                    }
                }
                else{
                    if(name == null)
                        throw new XmlPullParserException("Error in xml: doesn't contain a 'name' at line:" + parser.getLineNumber());
                    else if(type == null)
                        throw new XmlPullParserException("Error in xml: doesn't contain a 'type' at line:" + parser.getLineNumber());
                    else if(licenseText == null)
                        throw new XmlPullParserException("Error in xml: doesn't contain a 'license text' at line:" + parser.getLineNumber());
                }
            }

            eventType = parser.next();
        }
        parser.close();
        return licenses;
    }
}
