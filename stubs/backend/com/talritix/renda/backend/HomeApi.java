package com.talritix.renda.backend;

/** Stand-in endpoints of the home area (filled by its job issues). */
final class HomeApi {
    private HomeApi() {
    }

    static void register() {
    }
}
