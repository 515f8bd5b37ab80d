/*
 * Runs the whole rider path in one Robolectric test against an in-process backend. Each step uses
 * the result of the one before it: the saved authorization for the later calls, the payment for
 * the order, the found address for its destination, and the order handle for polling. Objects come
 * either from the app's dependencies directly or from an AppGraph that shares the app's user
 * stores. Nothing is asserted; the test fails only if a step throws.
 */
package com.alvaria

import com.alvaria.di.AppGraph
import com.alvaria.di.appDependencies
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import ee.peldevel.client.core.providers.order.FetchOrderDelegate
import eu.mirivo.client.appstate.data.pref.model.SavedAppState
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.login.data.LoginRepository
import eu.mirivo.client.login.domain.interactor.SaveAuthorizationUseCase
import eu.mirivo.client.login.domain.model.PendingExternalLoginBundle
import eu.mirivo.client.login.domain.model.SignupArgs
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository
import eu.mirivo.stubs.backend.LocalBackend
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The native core's jobs (README: mvn -B -q test -Dtest=CoreExample): starts LocalBackend and the app, then signs a
 * rider up, lists their payment methods, searches an address, orders a ride there and polls it, through the app's
 * dependencies (MainApplication.dependencies) and the classes its graph creates, printing what each returns.
 */
@RunWith(RobolectricTestRunner::class)
class CoreExample {

    /**
     * runBlocking turns the test body into a coroutine, so suspending calls can be made directly,
     * and the test ends only when the body does.
     */
    @Test
    fun run() = runBlocking {
        // Started first so its base URL exists before the app's dependencies are built from it.
        val backend = LocalBackend().start()
        // The finally block stops the backend even when a step throws, so a failed run leaves no
        // server running.
        try {
            val app = backend.appDependencies()
            // Starts the app itself; the returned host is not needed by the later steps.
            JsHost.start()
            println("LocalBackend at ${backend.baseUrl}; app started")
            // The classes the app's own graph creates, sharing the user stores the app's provider holds.
            val graph = AppGraph(app, mapOf(SavedUserRepository::class.java to { app.savedUserRepository() }, UserEventRepository::class.java to { app.userEventRepository() }))

            val signup = graph.get<LoginRepository>().signupRegistration(
                SignupArgs(
                    "+37255500030", "device-uuid", "rider@example.com", "Europe/Tallinn", SavedAppState(AppMode.TAXI, null, null),
                    PendingExternalLoginBundle(ExternalLoginProvider.NONE), emptyList(),
                ),
            )
            // The authorization is saved before the user id is read, so the printed id reflects
            // the signup just made.
            graph.get<SaveAuthorizationUseCase>().execute(SaveAuthorizationUseCase.Args(signup.authInfo))
            println("Sign-up: ${signup.authInfo.user.phone} ${signup.authInfo.user.email}, signed in as user ${app.authenticator().getUserId()}")

            // One point serves as the payment lookup location, the search origin and the pickup.
            val here = LatLngModel.Common(59.4405, 24.7372)
            val payments = app.paymentsInformationRepository()
            // blockingAwait finishes the update before the payment is observed. blockingFirst then
            // takes the first value emitted, and get() unwraps it.
            payments.requestUpdate(here, "ee", RuntimeLocale.ENGLISH_US, PaymentFlowContext.RIDE_HAILING).blockingAwait()
            val payment = payments.observeOptionalDistinctPayment().blockingFirst().get()
            println("Payment methods: ${payment.paymentMethods.map { "${it.id} ${it.name}" }}")

            // first() ends the run with an exception if the search returns no suggestion.
            val found = graph.get<SearchSuggestionsRepository>().getDestinationSuggestions(here, "airport", isExternalSearch = false)
                .places.suggestions.first()
            println("Address search 'airport': ${found.addressName}, ${found.fullAddress} (${found.latitude}, ${found.longitude})")

            val pickup = ExistingPickupLocation(LatLngModel.of(here.lat, here.lng, address = "Balti jaam"), InteractionMethod.GPS, isConfirmed = true)
            // The !! operators throw if the chosen suggestion has no coordinates.
            val destination = LatLngModel.Detailed.of(found.latitude!!, found.longitude!!, address = found.addressName, fullAddress = found.fullAddress)
            val orders = app.orderProvider()
            // serverUrl points the order at the local backend; the other fields are fixed values
            // needed to build the arguments.
            val handle = orders.createOrder(
                CreateOrderArgs(
                    pickup = pickup, preOrderParams = PreOrderParams(pickup, Destinations.create(listOf(Destination(destination))), payment),
                    selectedCategoryId = "1", selectedPriceOptionId = null, expenseReason = null, driverId = Optional.absent(),
                    priceLockHash = "lock", priceAccepted = null, serverUrl = backend.baseUrl, searchToken = "search",
                    pickupTimeStamp = null, dropOffTimeStamp = null, challengeResult = null, isDisclaimerAccepted = true,
                    initialBid = null, tourId = null,
                ),
            ).orderHandle
            println("Ride order created: $handle")
            val fetch = graph.get<FetchOrderDelegate>()
            // Four sequential polls numbered 1 to 4. Each blockingGet waits for one fetch, so the
            // printed states show how the order changes between calls.
            repeat(4) { println("  poll ${it + 1}: ${fetch.fetchOrderInfo(handle, emptyList()).blockingGet().state}") }

            val unknown = OrderHandle(orderId = 999)
            // runCatching turns a failed fetch into the printed exception; if the fetch succeeded,
            // null would be printed instead.
            println("Poll of an unknown order: ${runCatching { fetch.fetchOrderInfo(unknown, emptyList()).blockingGet() }.exceptionOrNull()}")
        } finally {
            backend.stop()
        }
    }
}
