package com.talritix.renda.backend;

/** Stand-in endpoints of the travel area (filled by its job issues). */
final class TravelApi {
    private TravelApi() {
    }

    static void register() {
    }
}
