package com.talritix.renda.backend;

/** Stand-in endpoints of the hotel area (filled by its job issues). */
final class HotelApi {
    private HotelApi() {
    }

    static void register() {
    }
}
