package com.talritix.renda.backend;

/** Stand-in endpoints of the shop area (filled by its job issues). */
final class ShopApi {
    private ShopApi() {
    }

    static void register() {
    }
}
