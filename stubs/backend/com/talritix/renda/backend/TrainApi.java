package com.talritix.renda.backend;

/** Stand-in endpoints of the train area (filled by its job issues). */
final class TrainApi {
    private TrainApi() {
    }

    static void register() {
    }
}
