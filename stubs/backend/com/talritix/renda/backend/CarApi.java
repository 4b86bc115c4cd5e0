package com.talritix.renda.backend;

/** Stand-in endpoints of the car area (filled by its job issues). */
final class CarApi {
    private CarApi() {
    }

    static void register() {
    }
}
