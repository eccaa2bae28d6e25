/*
 * Declares Handlers, a class with no fields, methods or constructors of its own.
 */
package com.dravenex.nda.Utils;

public class Handlers {
}
