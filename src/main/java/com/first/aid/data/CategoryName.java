/*
 * Holds the fixed titles of the top-level first-aid categories, listed on the main screen in array
 * order.
 */
package com.first.aid.data;

public class CategoryName {
	
	/**
	 * Ten entries; each index is the position MainActivity passes on, so reordering them changes
	 * which category a title opens.
	 */
	public static final String[] FITST_CATEGORY_NAME = { "Life saving procedures  ",
																											"Heart attacks and shock", 
																											"Wounds and bleeding",
																											"Bone,joint and muscle",
																											"Head injuries and seizures",
																											"Effect of heat and cold",
																											"Breathing problems",
																											"Poisoning",
																											"Other medical emergencies",
																											"Scene of an emergency"
	};

}
