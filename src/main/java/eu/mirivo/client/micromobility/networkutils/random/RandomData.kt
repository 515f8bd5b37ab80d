/*
 * Supplies random primitive values; the numeric and boolean helpers share one generator, while
 * strings come from random UUIDs.
 */
package eu.mirivo.client.micromobility.networkutils.random

import java.util.UUID
import kotlin.random.Random

/**
 * Seeded once at load time with the current clock, so the sequence differs between runs.
 */
private val random = Random(System.currentTimeMillis())

fun randomString(): String = UUID.randomUUID().toString()

fun randomBoolean(): Boolean = random.nextBoolean()

fun randomInt():Int = random.nextInt()

fun randomLong(): Long = random.nextLong()

fun randomFloat(): Float = random.nextFloat()

fun randomDouble(): Double = random.nextDouble()
