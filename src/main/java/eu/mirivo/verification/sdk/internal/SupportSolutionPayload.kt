package eu.mirivo.verification.sdk.internal

/**
 * The payload of a support solution, one class per SupportSolutionType; Gson fills the class that
 * SupportFindSolutionDeserializer picks for the solution's type.
 */
sealed class SupportSolutionPayload {
    class CreateTicket : SupportSolutionPayload()

    class ShowMessage : SupportSolutionPayload()

    class OpenWebview : SupportSolutionPayload()

    class ShowTicket : SupportSolutionPayload()
}
