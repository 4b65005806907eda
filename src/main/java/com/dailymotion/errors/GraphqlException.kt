/*
 * Declares an empty Throwable subclass with no message or cause.
 */
package com.dailymotion.errors

class GraphqlException : Throwable()
