/*
 * A single class implements several unrelated callback interfaces, and the integer kind, fixed at
 * construction, picks what each method does. Key parsing reads a serialized key record, checks its
 * type URL, proto version, sizes and output prefix type, and builds a key or parameters object for
 * one of five AEAD key types. Other branches convert work-spec records into WorkInfo values,
 * forward events to an EventRequest, apply or invert the sRGB transfer curve, and turn window
 * insets into padding or margins. Instances hold no mutable state, so each call depends only on
 * kind and its arguments, and calls can come in any order.
 */
package app.camera

import events.EventCallback
import events.EventListener
import events.EventRequest
import errors.ErrorListener
import builders.KeyBuilder
import preview.CameraPreviewView
import colorspace.ColorTransform
import mapping.Mapper
import app.work.model.FeatureFlags
import workmodel.WorkSpecRecord
import app.work.model.WorkSpec
import collectionutil.CollectionSizes
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.zoho.accounts.zohoaccounts.BottomSheetHostActivity
import com.zoho.accounts.zohoaccounts.ProfileCropActivity
import com.zoho.zennonix.ui.ZennonixAnalyticsSettingsActivity
import drawing.DrawHandler
import camerasurface.SurfaceCallback
import viewcompat.InsetsListener
import viewcompat.WindowInsetsCompat
import keys.KeyPrefix
import keys.KeyPrefixes
import aead.AesEaxParameters
import aead.AesGcmParameters
import aead.AesGcmSivParameters
import aead.ChaCha20Poly1305Parameters
import aead.Variant
import aead.XChaCha20Poly1305Parameters
import work.Data
import work.PeriodicityInfo
import work.WorkInfo
import work.WorkState
import function.Decoder
import serialization.KeyParser
import serialization.KeyType
import app.layout.measure.IoDispatchers
import util.WorkTimeCalculator
import proto.AesEaxKey
import proto.AesGcmKey
import proto.AesGcmSivKey
import proto.ChaCha20Poly1305Key
import proto.OutputPrefixType
import proto.XChaCha20Poly1305Key
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayList
import java.util.HashSet
import java.util.UUID
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.view.ViewGroup

/**
 * Each switching method reads kind on its own and sends any value it does not name to its default
 * branch: parseKey names 23 to 26, apply names 0, onEvent names 1 to 4, applyGamma names 10 and
 * 11, and onApplyWindowInsets names 7, 8 and 16. transformFloat, onError and drawToSurface ignore
 * kind.
 */
class MultiHandler(@JvmField val kind: Int) : Decoder, EventListener, TranslationRepository, InsetsListener, ColorTransform, Mapper, ErrorListener, DrawHandler, KeyParser {
    /**
     * Always yields kind 9, which no switch names, so this instance parses XChaCha20Poly1305 keys,
     * converts work records, finishes events, passes gamma values through unchanged and applies
     * insets as margins; previewView is not kept.
     */
    constructor(previewView: CameraPreviewView) : this(9)

    /**
     * The checks run in a fixed order for every key type: null input, type URL, proto parse,
     * version, sizes, then output prefix type, so the first failing check decides which exception
     * the caller sees.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(keyData: KeyType?): KeyPrefix {
        when (this.kind) {
            23 -> {
                val prefixType = KeyPrefixes.INSTANCE
                // A null keyData throws NullPointerException here, before any type or format
                // check.
                keyData!!
                // A wrong type URL throws IllegalArgumentException, which is not a
                // GeneralSecurityException, so a caller that catches only the declared exception
                // will not catch this case.
                if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
                }
                try {
                    // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which
                    // the catch below rewraps; an empty extension registry means no proto
                    // extensions are recognised.
                    val keyProto = AesEaxKey.parseFrom(keyData.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    // Any version other than 0 is rejected, and because this
                    // GeneralSecurityException is not an InvalidProtocolBufferException it passes
                    // through the catch unchanged.
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val variant2 = Variant.AES_EAX_NO_PREFIX
                    val keySize = keyProto.keyValue.size()
                    // Only 16, 24 or 32 bytes pass; a 20-byte key throws
                    // InvalidAlgorithmParameterException with "Invalid key size 20".
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)))
                    }
                    val ivSize = keyProto.params.ivSize
                    // The IV size comes from the proto params and must be 12 or 16; for example 8
                    // is rejected.
                    if (ivSize != 12 && ivSize != 16) {
                        throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)))
                    }
                    val outputPrefixType = keyData.outputPrefixType as OutputPrefixType
                    val ordinal = outputPrefixType.ordinal
                    val variant: Variant
                    // Maps the prefix type by ordinal: 1 gives TINK, 2 and 4 both give CRUNCHY, 3
                    // gives NO_PREFIX, and every other ordinal, including 0, throws with the
                    // enum's number, not its ordinal.
                    if (ordinal == 1) {
                        variant = Variant.AES_EAX_TINK
                    } else if (ordinal == 2) {
                        variant = Variant.AES_EAX_CRUNCHY
                    } else if (ordinal == 3) {
                        variant = variant2
                    } else if (ordinal == 4) {
                        variant = Variant.AES_EAX_CRUNCHY
                    } else {
                        throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.number)
                    }
                    // The third argument is always 16 here, whatever the key size or IV size.
                    val parameters = AesEaxParameters(keySize, ivSize, 16, variant)
                    val builder = KeyBuilder(23, false)
                    builder.keyBytes = null
                    builder.idRequirement = null
                    builder.parameters = parameters
                    // The key bytes are copied out of the ByteString and passed, together with the
                    // prefixType read at the start of the branch, through DeviceIdQuery.convert
                    // before they are stored.
                    builder.keyBytes = DeviceIdQuery.convert(keyProto.keyValue.toByteArray(), prefixType)
                    // The cast to Int? lets a null idRequirement pass through; a non-null value of
                    // another type would throw ClassCastException.
                    builder.idRequirement = keyData.idRequirement as Int?
                    return builder.buildEaxKey()
                } catch (name: InvalidProtocolBufferException) {
                    // Only proto parse failures are turned into this message; the other checks
                    // inside the try throw their own exceptions.
                    throw GeneralSecurityException("Parsing AesEaxcKey failed")
                }
            }
            // The GCM branch repeats the EAX checks but reads no IV size from the proto; the
            // parameters below always use an IV of 12.
            24 -> {
                val prefixType2 = KeyPrefixes.INSTANCE
                keyData!!
                if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
                }
                try {
                    val keyProto2 = AesGcmKey.parseFrom(keyData.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto2.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val variant4 = Variant.AES_GCM_NO_PREFIX
                    val keySize2 = keyProto2.keyValue.size()
                    if (keySize2 != 16 && keySize2 != 24 && keySize2 != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize2)))
                    }
                    val outputPrefixType2 = keyData.outputPrefixType as OutputPrefixType
                    val ordinal2 = outputPrefixType2.ordinal
                    val variant3: Variant
                    if (ordinal2 == 1) {
                        variant3 = Variant.AES_GCM_TINK
                    } else if (ordinal2 == 2) {
                        variant3 = Variant.AES_GCM_CRUNCHY
                    } else if (ordinal2 == 3) {
                        variant3 = variant4
                    } else if (ordinal2 == 4) {
                        variant3 = Variant.AES_GCM_CRUNCHY
                    } else {
                        throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType2.number)
                    }
                    // Key size comes from the proto, while the second and third arguments are
                    // always 12 and 16.
                    val parameters2 = AesGcmParameters(keySize2, 12, 16, variant3)
                    val builder2 = FeatureFlags(23, false)
                    builder2.keyBytes = null
                    builder2.idRequirement = null
                    builder2.parameters = parameters2
                    builder2.keyBytes = DeviceIdQuery.convert(keyProto2.keyValue.toByteArray(), prefixType2)
                    builder2.idRequirement = keyData.idRequirement as Int?
                    return builder2.build()
                } catch (name2: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            25 -> {
                val prefixType3 = KeyPrefixes.INSTANCE
                keyData!!
                if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
                }
                try {
                    val keyProto3 = AesGcmSivKey.parseFrom(keyData.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (keyProto3.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val variant6 = Variant.AES_GCM_SIV_NO_PREFIX
                    val keySize3 = keyProto3.keyValue.size()
                    // Unlike the EAX and GCM branches, 24-byte keys are rejected here; only 16 or
                    // 32 bytes are accepted.
                    if (keySize3 != 16 && keySize3 != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize3)))
                    }
                    val outputPrefixType3 = keyData.outputPrefixType as OutputPrefixType
                    val ordinal3 = outputPrefixType3.ordinal
                    val variant5: Variant
                    if (ordinal3 == 1) {
                        variant5 = Variant.AES_GCM_SIV_TINK
                    } else if (ordinal3 == 2) {
                        variant5 = Variant.AES_GCM_SIV_CRUNCHY
                    } else if (ordinal3 == 3) {
                        variant5 = variant6
                    } else if (ordinal3 == 4) {
                        variant5 = Variant.AES_GCM_SIV_CRUNCHY
                    } else {
                        throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType3.number)
                    }
                    // GCM-SIV parameters take only the key size and the variant, with no IV or tag
                    // argument.
                    val parameters3 = AesGcmSivParameters(keySize3, variant5)
                    val builder3 = KeyBuilder(24, false)
                    builder3.keyBytes = null
                    builder3.idRequirement = null
                    builder3.parameters = parameters3
                    builder3.keyBytes = DeviceIdQuery.convert(keyProto3.keyValue.toByteArray(), prefixType3)
                    builder3.idRequirement = keyData.idRequirement as Int?
                    return builder3.buildGcmSivKey()
                } catch (name3: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }
            // ChaCha20Poly1305 has no key-size check in this branch; the converted key bytes,
            // variant and idRequirement go straight to create, which returns its result directly.
            26 -> {
                val prefixType4 = KeyPrefixes.INSTANCE
                keyData!!
                if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val key = ChaCha20Poly1305Key.parseFrom(keyData.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (key.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val outputPrefixType4 = keyData.outputPrefixType as OutputPrefixType
                    val ordinal4 = outputPrefixType4.ordinal
                    return ChaCha20Poly1305Parameters.create(
                        when (ordinal4) {
                            1 -> Variant.CHACHA20_POLY1305_TINK
                            2 -> Variant.CHACHA20_POLY1305_CRUNCHY
                            3 -> Variant.CHACHA20_POLY1305_NO_PREFIX
                            4 -> Variant.CHACHA20_POLY1305_CRUNCHY
                            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType4.number)
                        },
                        DeviceIdQuery.convert(key.keyValue.toByteArray(), prefixType4),
                        keyData.idRequirement as Int?
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
                }
            }
            else -> {
                // Every kind other than 23 to 26, including 9 from the secondary constructor,
                // parses an XChaCha20Poly1305 key.
                val prefixType5 = KeyPrefixes.INSTANCE
                keyData!!
                if ((keyData.typeUrl as String) != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
                }
                try {
                    val key2 = XChaCha20Poly1305Key.parseFrom(keyData.value as ByteString, ExtensionRegistryLite.getEmptyRegistry())
                    if (key2.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val outputPrefixType5 = keyData.outputPrefixType as OutputPrefixType
                    val ordinal5 = outputPrefixType5.ordinal
                    // Same ordinal mapping as the other branches: 2 and 4 both give CRUNCHY, and
                    // unknown ordinals throw.
                    return XChaCha20Poly1305Parameters.create(
                        when (ordinal5) {
                            1 -> Variant.XCHACHA20_POLY1305_TINK
                            2 -> Variant.XCHACHA20_POLY1305_CRUNCHY
                            3 -> Variant.XCHACHA20_POLY1305_NO_PREFIX
                            4 -> Variant.XCHACHA20_POLY1305_CRUNCHY
                            else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType5.number)
                        },
                        DeviceIdQuery.convert(key2.keyValue.toByteArray(), prefixType5),
                        keyData.idRequirement as Int?
                    )
                } catch (e2: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
                }
            }
        }
    }

    /**
     * For kind 0 the input is ignored after a cast and null is returned; every other kind converts
     * a list of work records into WorkInfo values in input order.
     */
    override fun apply(`object`: Any?): Any? {
        when (this.kind) {
            0 -> {
                // A non-null argument that is not a List throws ClassCastException here, even
                // though the result is always null.
                val statuses = `object` as List<*>?
                Defaults.CONFIG
                return null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val workSpecWorkInfoPairs = `object` as List<WorkSpecRecord>?
                val workInfoList: ArrayList<WorkInfo>?
                if (workSpecWorkInfoPairs != null) {
                    // The list is presized to the input size so that adding one WorkInfo per
                    // record does not regrow it.
                    val workInfoList2 = ArrayList<WorkInfo>(CollectionSizes.size(workSpecWorkInfoPairs))
                    for (workSpecWorkInfoPair in workSpecWorkInfoPairs) {
                        val progressList = workSpecWorkInfoPair.progressList
                        // Only the first progress entry is used; with none, progress is
                        // Data.EMPTY.
                        val progress = if (!progressList.isEmpty()) progressList[0] else Data.EMPTY
                        // A malformed id string makes UUID.fromString throw
                        // IllegalArgumentException, which aborts the whole conversion.
                        val fromString = UUID.fromString(workSpecWorkInfoPair.id)
                        // Copying the tags into a HashSet drops duplicates and any order they had.
                        val hashSet = HashSet(workSpecWorkInfoPair.tags)
                        val intervalDuration = workSpecWorkInfoPair.intervalDuration
                        val periodicityInfo: PeriodicityInfo?
                        if (intervalDuration != 0L) {
                            periodicityInfo = PeriodicityInfo(intervalDuration, workSpecWorkInfoPair.flexDuration)
                        } else {
                            periodicityInfo = null
                        }
                        val state = workSpecWorkInfoPair.state
                        val runAttemptCount = workSpecWorkInfoPair.runAttemptCount
                        val lastEnqueueTime = workSpecWorkInfoPair.lastEnqueueTime
                        val nextRunTime: Long
                        if (state == WorkState.ENQUEUED) {
                            WorkSpec.TAG
                            val isPeriodic = intervalDuration != 0L
                            // Inside this branch the state is already ENQUEUED, so the first flag
                            // is simply runAttemptCount > 0; for example, a first attempt with
                            // count 0 passes false.
                            nextRunTime = WorkTimeCalculator.calculateNextRunTime(
                                state == WorkState.ENQUEUED && runAttemptCount > 0,
                                runAttemptCount,
                                workSpecWorkInfoPair.backoffPolicy,
                                workSpecWorkInfoPair.minBackoffMillis,
                                workSpecWorkInfoPair.maxBackoffMillis,
                                workSpecWorkInfoPair.minRuntimeMillis,
                                isPeriodic,
                                lastEnqueueTime,
                                workSpecWorkInfoPair.flexDuration,
                                intervalDuration,
                                workSpecWorkInfoPair.periodCount
                            )
                        } else {
                            // Work that is not enqueued has no scheduled run, so it reports
                            // Long.MAX_VALUE.
                            nextRunTime = Long.MAX_VALUE
                        }
                        val constraints = workSpecWorkInfoPair.constraints
                        val outputData = workSpecWorkInfoPair.outputData
                        // Arguments are taken straight from the record except id, tags, progress,
                        // periodicity and next run time, which were derived above.
                        workInfoList2.add(WorkInfo(fromString, state, hashSet, outputData, progress, runAttemptCount, workSpecWorkInfoPair.stopReason, constraints, lastEnqueueTime, periodicityInfo, nextRunTime, workSpecWorkInfoPair.generation))
                    }
                    workInfoList = workInfoList2
                } else {
                    workInfoList = null
                }
                return workInfoList
            }
        }
    }

    /**
     * Returns its input unchanged, so 0.25f stays 0.25f.
     */
    override fun transformFloat(r: Float): Float {
        return r
    }

    override fun onEvent(request: EventRequest, callback: EventCallback) {
        when (this.kind) {
            // Kinds 1 to 3 pass the callback to the request.
            1 -> request.enqueue(callback)
            2 -> request.cancel(callback)
            3 -> request.resume(callback)
            // Kind 4 and the default finish branch ignore the callback entirely.
            4 -> request.clear()
            else -> request.finish()
        }
    }

    override fun applyGamma(r: Double): Double {
        when (this.kind) {
            10 -> {
                // sRGB transfer: linear to encoded
                var transfer = if (r < 0.0) -r else r
                val divisor: Double
                // Below the threshold the linear part applies: 0.001 divided by 0.0773994 gives
                // about 0.0129.
                if (transfer >= 0.0031308049535603718) {
                    // Above the threshold: 0.214 raised to 0.41667 is about 0.5260, minus 0.0521
                    // gives 0.4739, and dividing by 0.9479 gives about 0.5.
                    transfer = Math.pow(transfer, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                return Math.copySign(transfer / divisor, r)
            }
            11 -> {
                // sRGB transfer: encoded to linear
                val transfer2 = if (r < 0.0) -r else r
                // This inverts branch 10: 0.5 gives 0.9479 × 0.5 + 0.0521 = 0.5261, raised to 2.4
                // is about 0.214. The threshold 0.04045 is about 0.0031308 × 12.92, so the two
                // branches split at matching points.
                return Math.copySign(
                    if (transfer2 >= 0.04045) Math.pow(0.9478672985781991 * transfer2 + 0.05213270142180095, 2.4)
                    else transfer2 * 0.07739938080495357,
                    r
                )
            }
            else -> return r
        }
    }

    override fun onError(error: Exception) {
    }

    /**
     * Backs each surface request with a new SurfaceTexture sized to the request's target.
     */
    override fun drawToSurface(request: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.target.width, request.target.height)
        // Detaching right after creation leaves the texture unattached to any GL context, so a
        // consumer can attach it later on its own context.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The Surface and its SurfaceTexture are both handed to SurfaceCallback, and the request's
        // callback runs on the executor from IoDispatchers.
        request.provide(surface, IoDispatchers.executor(), SurfaceCallback(surface, 0, surfaceTexture))
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            // Pads left, right and bottom from the insets of type 2 and keeps the existing top
            // padding; returning the insets unchanged leaves them available for other views.
            7 -> {
                ZennonixAnalyticsSettingsActivity.z0
                val navigationBars = insets.impl.getInsets(2)
                v.setPadding(navigationBars.left, v.paddingTop, navigationBars.right, navigationBars.bottom)
                return insets
            }
            8 -> {
                ZennonixAnalyticsSettingsActivity.z0
                // Only the top padding changes, taken from the insets of type 1.
                val statusBars = insets.impl.getInsets(1)
                v.setPadding(v.paddingLeft, statusBars.top, v.paddingRight, v.paddingBottom)
                return insets
            }
            16 -> {
                BottomSheetHostActivity.q0
                // Top and bottom padding come from the insets of type 7, while the left and right
                // padding are kept.
                val systemBars = insets.impl.getInsets(7)
                v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
                return insets
            }
            else -> {
                ProfileCropActivity.r0
                val systemBars2 = insets.impl.getInsets(7)
                // The cast throws ClassCastException if the view's layout params do not carry
                // margins.
                val marginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = systemBars2.top
                marginLayoutParams.leftMargin = systemBars2.left
                marginLayoutParams.bottomMargin = systemBars2.bottom
                marginLayoutParams.rightMargin = systemBars2.right
                // Setting layoutParams again is what applies the new margins; changing the object
                // alone would not cause a layout pass.
                v.layoutParams = marginLayoutParams
                // Unlike the padding branches, this one returns CONSUMED instead of the incoming
                // insets.
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
