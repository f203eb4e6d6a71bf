/*
 * Declares a package-private interface with two abstract methods, one taking a String and one a
 * boolean.
 */
package com.talralin.flutterlocalnotifications;

interface f_2 {
  void a(String value);
  void b(boolean flag);
}
