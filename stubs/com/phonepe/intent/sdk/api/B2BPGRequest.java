package com.phonepe.intent.sdk.api;

/** Stand-in for the payment SDK's B2B payment-gateway request. */
public final class B2BPGRequest extends TransactionRequest {
    B2BPGRequest(String data, String checksum, String url) {
        super(data, checksum, url);
    }
}
