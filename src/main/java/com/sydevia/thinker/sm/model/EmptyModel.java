/*
 * Model class with no fields or methods.
 */
package com.sydevia.thinker.sm.model;

public class EmptyModel {
}
