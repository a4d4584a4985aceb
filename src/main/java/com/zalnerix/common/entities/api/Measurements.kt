package com.zalnerix.common.entities.api

/** "measurements" of the personal data; nothing in the app reads its fields yet. */
class Measurements
