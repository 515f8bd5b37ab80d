/*
 * Keeps the payment flow context as a base value plus a stack of temporary overrides, each in its
 * own StateFlow. Callers set the base and push overrides, and each override must be popped with
 * its returned token. The current context is the top override if one exists, otherwise the base.
 * One-shot reads, the Flow and the RxJava wrappers all use this same rule.
 */
package eu.mirivo.client.payments.domain.context

import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asObservable

class PaymentFlowContextRepository @Inject constructor() {

    /**
     * Stack of temporary contexts, pushed and popped by token.
     * The last entry, if any, takes precedence over the base context.
     */
    private data class ContextStack(
        private val stack: List<Entry> = emptyList(),
    ) {
        /**
         * Appends to the end, so the newest push wins even when an older entry holds the same
         * context.
         */
        fun push(context: PaymentFlowContext, token: PaymentContextToken) =
            copy(stack = stack + Entry(context, token))

        /**
         * Removes every entry with this token wherever it sits, so pops need not follow push
         * order. An unknown token leaves the stack unchanged.
         */
        fun pop(token: PaymentContextToken) =
            copy(stack = stack.filterNot { it.token == token })

        val topContext: PaymentFlowContext?
            get() = stack.lastOrNull()?.context

        class Entry(
            val context: PaymentFlowContext,
            val token: Any,
        )
    }

    private val baseContextFlow = MutableStateFlow(DEFAULT_CONTEXT)
    private val contextStackFlow = MutableStateFlow(ContextStack())

    /**
     * Emits the current value on collection, then again only when the resolved context changes.
     * For example, pushing the base context itself emits nothing new.
     */
    fun currentPaymentFlowContextFlow(): Flow<PaymentFlowContext> {
        return combine(
            baseContextFlow,
            contextStackFlow,
        ) { baseContext, contextStack ->
            contextStack.topContext ?: baseContext
        }
            .distinctUntilChanged()
    }

    fun getCurrentPaymentFlowContext(): PaymentFlowContext {
        return contextStackFlow.value.topContext ?: baseContextFlow.value
    }

    @Deprecated(
        message = "Use currentPaymentFlowContext instead",
        replaceWith = ReplaceWith("currentPaymentFlowContext()"),
    )
    /**
     * Completes with the first emission, which is the context current at subscription.
     */
    fun currentFlowContext(): Single<PaymentFlowContext> {
        return observeFlowContext().firstOrError()
    }

    @Deprecated(
        message = "Use currentPaymentFlowContextFlow instead",
        replaceWith = ReplaceWith("currentPaymentFlowContextFlow()"),
    )
    fun observeFlowContext(): Observable<PaymentFlowContext> {
        return currentPaymentFlowContextFlow().asObservable()
    }

    fun setBaseContext(context: PaymentFlowContext) {
        baseContextFlow.update { context }
    }

    /**
     * Pushes a temporary context, responsibility of the caller to pop it.
     */
    fun pushContext(context: PaymentFlowContext): PaymentContextToken {
        // A fresh Any() compares by identity, so each token matches only its own entry.
        val token = PaymentContextToken(Any())
        contextStackFlow.update { it.push(context, token) }
        return token
    }

    fun popContext(token: PaymentContextToken) {
        contextStackFlow.update { it.pop(token) }
    }

    companion object {
        /**
         * The base context starts as this value until setBaseContext replaces it.
         */
        private val DEFAULT_CONTEXT = PaymentFlowContext.RIDE_HAILING
    }
}
