/*
 * An empty request type that declares no fields or methods.
 */
package com.renrivio.pawmojikeyboard.models;

public class GetLinkedPacksRequest {
}
