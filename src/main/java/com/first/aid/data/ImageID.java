/*
 * Declares an empty class with no fields or methods.
 */
package com.first.aid.data;

public class ImageID {
}
