package com.zalnerix.common.entities.api

/** Body of the API call that names it; no first-commit file reads or fills its fields yet. */
class ParamsLopd
