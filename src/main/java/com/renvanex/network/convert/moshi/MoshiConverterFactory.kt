package com.renvanex.network.convert.moshi

/**
 * The app's converter factory is Retrofit's converter-moshi
 * (com.squareup.retrofit2:converter-moshi): `MoshiConverterFactory.create(moshi)`,
 * `withNullSerialization()` (returns a new factory), `asLenient()`, `failOnUnknown()`.
 */
typealias MoshiConverterFactory = retrofit2.converter.moshi.MoshiConverterFactory
