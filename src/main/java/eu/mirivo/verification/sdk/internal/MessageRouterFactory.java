/*
 * Creates a MessageRouter by passing a Message and an EventStream, each fetched from its provider,
 * to MessageBuilder.Module.router, and checks that the result is not null.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageRouterFactory implements Factory<MessageRouter> {
  private final Provider<Message> messageProvider;

  private final Provider<EventStream> eventStreamProvider;

  public MessageRouterFactory(Provider<Message> messageProvider, Provider<EventStream> eventStreamProvider) {
    this.messageProvider = messageProvider;
    this.eventStreamProvider = eventStreamProvider;
  }

  @Override
  public MessageRouter get() {
    return provide(messageProvider.get(), eventStreamProvider.get());
  }

  public static MessageRouterFactory create(Provider<Message> messageProvider,
      Provider<EventStream> eventStreamProvider) {
    return new MessageRouterFactory(messageProvider, eventStreamProvider);
  }

  /**
   * Each call runs the module method again. checkNotNullFromProvides throws a NullPointerException
   * if that method returns null.
   */
  public static MessageRouter provide(Message message, EventStream eventStream) {
    return Preconditions.checkNotNullFromProvides(MessageBuilder.Module.router(message, eventStream));
  }
}
