package com.facebook.imagepipeline.transformation

/**
 * Empty marker interface for circular transformations. It marks images that are supposed to be
 * circular crops.
 */
interface CircularTransformation
