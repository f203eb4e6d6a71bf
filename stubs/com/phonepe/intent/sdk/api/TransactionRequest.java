package com.phonepe.intent.sdk.api;

/** Stand-in for the payment SDK's transaction request: the request body, its checksum and the API url. */
public class TransactionRequest {
    final String data;
    final String checksum;
    final String url;

    TransactionRequest(String data, String checksum, String url) {
        this.data = data;
        this.checksum = checksum;
        this.url = url;
    }
}
