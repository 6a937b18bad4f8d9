package com.zaldavo.core

/** The HTTP method a report is sent with. */
enum class RequestMethod { POST }
