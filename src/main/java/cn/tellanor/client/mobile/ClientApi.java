package cn.tellanor.client.mobile;

/**
 * ApiRequests under the name some screens use.
 */
public class ClientApi extends ApiRequests {
}
