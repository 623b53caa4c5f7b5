package com.velmetra.libs.sniffing

/** Options of one [Sniffer] run; the browser takes the defaults. */
class SniffOptions
