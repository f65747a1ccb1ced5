package com.gartetor.util;

/** Stand-in for a statistics service: the class handed to com.chaoxing.util.StatWrapper.proxy; it records nothing. */
public class StatWrapper {
}
