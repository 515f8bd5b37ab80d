/*
 * Contract for turning a Throwable into message and title text.
 */
package eu.mirivo.client.commondeps.error;

public interface ErrorToText {

    String getErrorMessage(Throwable throwable);

    String getErrorTitle(Throwable throwable);
}
