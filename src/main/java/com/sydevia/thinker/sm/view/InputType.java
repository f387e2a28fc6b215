/*
 * Package-private enum of five input categories: control, space, English, number and other.
 */
package com.sydevia.thinker.sm.view;

enum InputType
{
	Control,Space,English,Number,Other
}
