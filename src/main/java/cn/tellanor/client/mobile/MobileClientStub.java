/*
 * Empty public class with no members or behaviour.
 */
package cn.tellanor.client.mobile;

public class MobileClientStub {
}
