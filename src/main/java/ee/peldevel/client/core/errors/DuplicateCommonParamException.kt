/*
 * Unchecked exception whose message names the repeated common query param and the request url.
 */
package ee.peldevel.client.core.errors

class DuplicateCommonParamException(
    param: String,
    url: String,
) : RuntimeException("Common query param $param was added multiple times to $url request")
