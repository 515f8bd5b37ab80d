/*
 * Wraps one MQTT client. init builds the client from a config, connect saves the credentials and
 * connects, and the client's connect and disconnect callbacks drive a connection-state flow,
 * reconnection with capped exponential backoff, and analytics events that are sent only when an
 * experiment flag is on. Incoming publishes go into one shared flow, and subscribe filters that
 * flow by topic. Each collector's start and completion move a per-topic counter, so the broker
 * subscription is made once and dropped with its last collector. Collectors that start before the
 * client is connected wait on locked mutexes, which the connect handler releases after
 * resubscribing. init must run before connect, publish or subscribe, because they all use the
 * lateinit client.
 */
package eu.mirivo.mqtt.controller

import android.os.SystemClock
import eu.mirivo.client.analytics.Analytics.Mqtt.RideHailingMQTTConnectionStatusChanged
import eu.mirivo.client.analytics.Analytics.Mqtt.RideHailingMQTTError
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment.BoolExperiment
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScopeOwner
import eu.mirivo.mqtt.client.MqttClient
import eu.mirivo.mqtt.client.factory.HiveMqttClientFactory
import eu.mirivo.mqtt.client.factory.MqttClientFactory
import eu.mirivo.mqtt.model.DisconnectReason
import eu.mirivo.mqtt.model.MqttAuth
import eu.mirivo.mqtt.model.MqttConfig
import eu.mirivo.mqtt.model.MqttConnectionState
import eu.mirivo.mqtt.model.MqttError
import eu.mirivo.mqtt.model.MqttMessage
import eu.mirivo.mqtt.model.QosLevel
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.text.Charsets
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex

/**
 * Manages the core operations with mqtt client
 */
class MqttController(
    private val mqttClientFactory: MqttClientFactory = HiveMqttClientFactory,
    private val analyticsManager: AnalyticsManager,
    private val targetingManager: TargetingManager
): BaseScopeOwner() {

    private val logger = Loggers.Core.mqtt

    /**
     * When init gets a config equal to this one, it does nothing. The config's host and port also
     * prefix every log line.
     */
    private var lastConfig: MqttConfig? = null
    /**
     * connect saves these so that internalConnect can reuse them on automatic reconnects.
     */
    private var lastAuthConfig: MqttAuth? = null
    private var keepAliveSeconds: Int? = null
    /**
     * Counts reconnect tries since the last successful connect. It is the backoff exponent, goes
     * into analytics, and is reset to 0 when internalConnect succeeds.
     */
    private var attempts = 0

    /**
     * Starts as Disconnected. The observer drops this first value, so only real changes are
     * reported.
     */
    private val connectionState = MutableStateFlow<MqttConnectionState>(MqttConnectionState.Disconnected)

    /**
     * Has no replay, so a message reaches only the collectors active when it is emitted.
     */
    private val publishFlow = MutableSharedFlow<MqttMessage.Publish>()
    private val errorFlow = MutableSharedFlow<MqttError>()
    private val subscriptionCounter = MqttSubscriptionCounter()
    private lateinit var client: MqttClient
    /**
     * Holds topics whose subscribe call threw. They are retried on every connect and removed once
     * subscribeInternal succeeds for them.
     */
    private val failedSubscriptions = mutableSetOf<String>()

    override val tag: String
        get() = "mqtt-controller"

    /**
     * Each entry is created locked and belongs to one suspended subscribeInternal call.
     * releaseMutexes unlocks all of them at once.
     */
    private val mutexList = mutableListOf<Mutex>()

    /**
     * Elapsed-realtime timestamp of the last state change, used to measure how long the previous
     * state lasted.
     */
    private var statusTime = SystemClock.elapsedRealtime()

    /**
     * Any other config first goes through disconnect, which calls cancelScope. Only after that is
     * the state observer started and a new client created and initialized.
     */
    suspend fun init(config: MqttConfig) {
        if (config == lastConfig) {
            log("Client has been already initialize")
            return
        } else {
            disconnect()
        }
        observeConnectionStateUpdates()
        lastConfig = config
        log("Initialize $config")
        client =
            mqttClientFactory.create()
        client.initialize(
            config = config,
            onConnectedListener = {
                handleConnect()
            },
            onDisconnectedListener = {
                handleDisconnect(it)
            }
        )
    }

    private fun observeConnectionStateUpdates() {
        // Connecting maps to no status, so it sends no event but still resets statusTime. Example:
        // Disconnected at 1000 ms, then Connected at 4500 ms, gives connectionDelay 3500.0.
        connectionState
            .drop(1)
            .observe(onNext = {
                log("ConnectionStatusDidChange status=${it.state}")
                val status = when (it) {
                    MqttConnectionState.Connected -> RideHailingMQTTConnectionStatusChanged.Status.CONNECTED
                    MqttConnectionState.Disconnected -> RideHailingMQTTConnectionStatusChanged.Status.DISCONNECTED
                    else -> null
                }
                status?.let {
                    val currentTimestamp = SystemClock.elapsedRealtime()
                    analyticsManager.takeIf { targetingManager.get(BoolExperiment.RideHailingMqttAnalyticsEnabled) }
                        ?.event(RideHailingMQTTConnectionStatusChanged(
                            attempt = attempts.toLong(),
                            connectionDelay = (currentTimestamp - statusTime).toDouble(),
                            status = status
                        ))
                }
                statusTime = SystemClock.elapsedRealtime()
            })
    }

    /**
     * Resubscribing happens before the state becomes Connected and before the mutexes are
     * released. Waiting subscribers then see Connected and go through the counter themselves.
     */
    private fun handleConnect() {
        launch {
            resubscribe()
            log("Connected")
            connectionState.value = MqttConnectionState.Connected
            releaseMutexes()
        }
    }

    private fun handleDisconnect(disconnectReason: DisconnectReason) {
        // NotAuthorized and ServerUnavailable give no delay, which stops reconnection and emits an
        // error. Client, Server and Unknown reasons schedule a retry.
        val retryDelay: Int? = when (disconnectReason) {
            is DisconnectReason.NotAuthorized -> {
                launch {  errorFlow.emit(MqttError.NotAuthorized) }
                null
            }
            is DisconnectReason.ServerUnavailable -> {
                launch {  errorFlow.emit(MqttError.ServerUnavailable) }
                null
            }
            is DisconnectReason.Client,
            is DisconnectReason.Server,
            is DisconnectReason.Unknown -> {
                getRetryDelaySeconds()
            }
            is DisconnectReason.Manual -> {
                // A manual disconnect returns early, so it skips the error analytics and never
                // schedules a retry.
                connectionState.value = MqttConnectionState.Disconnected
                log("Disconnected")
                return
            }
        }
        analyticsManager.takeIf { targetingManager.get(BoolExperiment.RideHailingMqttAnalyticsEnabled) }
            ?.event(RideHailingMQTTError(
                attempt = attempts.toLong(),
                description = disconnectReason.message.orEmpty(),
            ))
        log("Disconnected error=$disconnectReason, attempts=${attempts}, message=${disconnectReason.message}")
        //If there is not retry delay give out disconnected state
        if(retryDelay == null) {
            log("ReconnectionStopped error=$disconnectReason, attempts=${attempts}")
            connectionState.value = MqttConnectionState.Disconnected
        } else {
            log("Reconnecting error=$disconnectReason, attempts=${attempts}")
            // The delay was computed before attempts is incremented, so the first retry waits 2^0
            // = 1 second.
            launch {
                attempts++
                delay(retryDelay.toDuration(DurationUnit.SECONDS))
                internalConnect()
            }
        }
    }

    suspend fun connect(
        mqttAuth: MqttAuth?,
        keepAliveSeconds: Int? = null
    ) {
        this.keepAliveSeconds = keepAliveSeconds
        lastAuthConfig = mqttAuth
        internalConnect()
    }

    /**
     * Exceptions are caught and only logged, so callers never see a connect failure. A missing
     * MqttAuth is logged as an error without throwing.
     */
    private suspend fun internalConnect() {
        var exception: Throwable? = null
        try {
            log("Connecting username=${lastAuthConfig?.username}")
            connectionState.value = MqttConnectionState.Connecting
            lastAuthConfig?.let { client.connect(it, keepAliveSeconds) } ?: run {
                val missingAuth = IllegalStateException("MqttAuth is null")
                logger.e(missingAuth)
                exception = missingAuth
                connectionState.value = MqttConnectionState.Disconnected
            }
        } catch (e: TimeoutCancellationException) {
            exception = e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exception = e
        }

        // On success the attempt count resets and the client's publishes are forwarded into
        // publishFlow. Errors from that stream are ignored.
        if (exception == null) {
            attempts = 0
            client
                .publishes()
                .observe(
                    onNext =  {
                        log("ReceivedMessage message=${it.payload?.let { payload -> String(payload, Charsets.UTF_8) }}, topic=${it.topic}, qos=${it.qos}")
                        publishFlow.emit(it)
                    },
                    onError = {}
                )
        }

        if (exception != null) {
            log("ConnectionError ackDescription=${exception.message}")
        }
    }

    /**
     * Messages are dropped without notice unless the state is Connected.
     */
    suspend fun publish(message: MqttMessage.Publish) {
        if(connectionState.value == MqttConnectionState.Connected) {
            log("Publishing message=${message.payload?.let { String(it, Charsets.UTF_8) }}, topic=${message.topic}, qos=${message.qos}")
            client.publish(message)
        }
    }

    /**
     * The returned flow is cold. Each collection runs subscribeInternal when it starts and
     * unsubscribeInternal when it completes, including on cancellation.
     */
    fun subscribe(message: MqttMessage.Subscribe): Flow<MqttMessage.Publish> {
        return publishFlow
            .filter { it.topic == message.topic }
            .onStart {
                subscribeInternal(message)
            }
            .onCompletion {
                unsubscribeInternal(message.topic)
            }
    }

    fun errorFlow(): Flow<MqttError> {
        return errorFlow
    }

    /**
     * 2^attempts, capped: 0→1, 1→2, 2→4, 3→8 and 10→1024→8. A value equal to the cap fails the
     * check but still returns 8.
     */
    private fun getRetryDelaySeconds(): Int {
        val retryDelay = 2.0.pow(attempts).toInt()
        return retryDelay.takeIf { it < MAX_RETRY_DELAY_SECONDS } ?: MAX_RETRY_DELAY_SECONDS
    }

    /**
     * Uses QoS 1 for every topic and leaves the counter unchanged, because these topics are
     * already counted.
     */
    private suspend fun resubscribe() {
        subscriptionCounter.subscribedTopics.forEach {
            log("Resubscribed topic=$it")
            immediateSubscription(it)
        }
        failedSubscriptions.forEach {
            log("Resubscribed failed subscription topic=$it")
            immediateSubscription(it)
        }
    }

    /**
     * Every waiting subscriber resumes at once, and the list is emptied so that later waiters get
     * fresh mutexes.
     */
    private fun releaseMutexes() {
        log("ReleasingMutexes ${mutexList.size}")
        mutexList.onEach {
            it.unlock()
        }.clear()
    }

    /**
     * Failures are only logged. The topic is not added to failedSubscriptions here.
     */
    private suspend fun immediateSubscription(topic: String) {
        try {
            client.subscribe(MqttMessage.Subscribe(topic, QosLevel.LEVEL_1))
        } catch (e: Exception) {
            log("FailedToResubscribe topic:$topic, error:${e.message}")
        }
    }

    private suspend fun subscribeInternal(message: MqttMessage.Subscribe) {
        val topic = message.topic
        val qos = message.qos

        if (connectionState.value != MqttConnectionState.Connected) {
            log("WaitingToSubscribe topic=$topic, qos=$qos, message=The client is not connected yet")
            // The mutex starts locked, so lock() suspends this collector until releaseMutexes
            // unlocks it after a connect.
            val mutex = Mutex(locked = true)
            mutexList.add(mutex)
            mutex.lock()
        }
        log("RequestedSubscription topic=$topic, qos=$qos")
        // The broker request is sent only when the counter's subscribe returns true or an earlier
        // request for the topic failed. Otherwise the collector attaches to the existing subscription.
        if (subscriptionCounter.subscribe(topic) || topic in failedSubscriptions) {
            log("Subscribing topic=$topic, qos=$qos")
            var exception: Throwable? = null
            try {
                client.subscribe(message)
            } catch (e: TimeoutCancellationException) {
                exception = e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                exception = e
            }

            if (exception == null) {
                log("Subscribed topic=$topic, qos=$qos")
                failedSubscriptions.remove(topic)
            } else {
                log("FailedToSubscribe topics=$topic, qos=$qos, error:${exception.message}")
                analyticsManager.takeIf { targetingManager.get(BoolExperiment.RideHailingMqttAnalyticsEnabled) }
                    ?.event(RideHailingMQTTError(
                    description = "Subscription has failed for topic: $topic",
                    attempt = null,
                ))
                // The count is kept, since this collector still completes through unsubscribeInternal,
                // and the topic is queued so that later collectors and the next resubscribe try again.
                failedSubscriptions.add(topic)
            }
        } else {
            log("AttachingToSubscription topic=$topic, qos=$qos")
        }
    }

    private suspend fun unsubscribeInternal(topic: String) {
        log("Unsubscribing topic=$topic")
        // The broker unsubscribe is sent only when the counter's unsubscribe returns true.
        // NonCancellable lets that call finish even though onCompletion often runs while the
        // collector is being cancelled.
        if (subscriptionCounter.unsubscribe(topic)) {
            failedSubscriptions.remove(topic)
            withContext(NonCancellable) {
                client.unsubscribe(MqttMessage.Unsubscribe(topic))
                log("SubscriptionDisposed topic:$topic")
            }
        } else {
            log("Unsubscribed topics=$topic")
        }
    }

    /**
     * cancelScope runs first, even before init has ever created a client. The state is set to
     * Disconnected before the client call, and any error from that call is only logged.
     */
    suspend fun disconnect() {
        cancelScope("MqttController disconnected")
        // Before the first init there is no client to disconnect.
        if(::client.isInitialized) {
            connectionState.value = MqttConnectionState.Disconnected
            log("Disconnecting")
            withContext(NonCancellable) {
                var error: Throwable? = null
                try {
                    client.disconnect()
                } catch (e: TimeoutCancellationException) {
                    error = e
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = e
                }

                if (error != null) {
                    logger.i("Disconnect error: ${error.message}")
                }
            }
        }
    }



    /**
     * Before init, lastConfig is null, so the prefix reads "null:null".
     */
    private fun log(msg: String) {
        logger.i("${lastConfig?.host}:${lastConfig?.port} - $msg")
    }

    private companion object {
        /**
         * The max seconds used for exponential backoff
         */
        const val MAX_RETRY_DELAY_SECONDS = 8

        const val MIN_RETRY_INTERVAL_SECONDS = 2.0
    }

}
