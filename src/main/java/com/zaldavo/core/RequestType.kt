package com.zaldavo.core

/** The type a report is sent as. */
enum class RequestType { Single }
