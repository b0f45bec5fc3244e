// Stand-in for the search client library (not the real client): thrown when the search host
// (the back-end stand-in) can't be reached.
package com.algolia.search.exception

class UnreachableHostsException(val exceptions: List<Throwable>) :
    RuntimeException("Unreachable search host: ${exceptions.firstOrNull()?.message}", exceptions.firstOrNull())
