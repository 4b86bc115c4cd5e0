package com.talritix.renda.backend;

/** Stand-in endpoints of the meeting area (filled by its job issues). */
final class MeetingApi {
    private MeetingApi() {
    }

    static void register() {
    }
}
