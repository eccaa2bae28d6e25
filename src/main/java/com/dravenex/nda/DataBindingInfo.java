/*
 * Declares an empty public class with no fields or methods.
 */
package com.dravenex.nda;

public class DataBindingInfo {

}
