package app.network.call

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

/**
 * Deserializes body of the [HttpClientCall] to the given type [T]
 */
public suspend inline fun <reified T> HttpClientCall.receiveBody(): T = bodyNullable(typeInfo<T>()) as T

/**
 * Deserializes body of the [HttpResponse] to the given type [T]
 */
public suspend inline fun <reified T> HttpResponse.responseBody(): T = call.bodyNullable(typeInfo<T>()) as T

/**
 * Deserializes body of the [HttpResponse] to the type described by [typeInfo]
 */
public suspend fun <T> HttpResponse.responseBodyAs(typeInfo: TypeInfo): T = call.bodyNullable(typeInfo) as T
