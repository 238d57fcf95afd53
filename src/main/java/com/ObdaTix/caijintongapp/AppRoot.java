/*
 * Empty final class with no members, fields or methods.
 */
package com.ObdaTix.caijintongapp;

public final class AppRoot {}
