/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package cn.tellanor.models.common.bean;

public class Bean {
}
