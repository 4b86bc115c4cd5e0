package com.talritix.renda.backend;

/** Stand-in endpoints of the mine area (filled by its job issues). */
final class MineApi {
    private MineApi() {
    }

    static void register() {
    }
}
