/*
 * Declares an empty class with no fields or methods.
 */
package com.example.main;

public class StationInfoPopupWindow {
}
