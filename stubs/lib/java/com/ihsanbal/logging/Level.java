// Stand-in for com.ihsanbal.logging (not served): how much the LoggingInterceptor logs.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
