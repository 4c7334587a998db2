// Stand-in for com.ihsanbal:LoggingInterceptor (not served by Maven Central): the levels the app names.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
