package com.sybetor.json;

/**
 * Server reply to a phone deletion. The caller only parses it to check that the reply is JSON and
 * reads nothing from it, so it holds no fields.
 */
public class JsonPhoneMessageRet {
}
