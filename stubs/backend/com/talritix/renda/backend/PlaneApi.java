package com.talritix.renda.backend;

/** Stand-in endpoints of the plane area (filled by its job issues). */
final class PlaneApi {
    private PlaneApi() {
    }

    static void register() {
    }
}
