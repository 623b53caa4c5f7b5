package com.github.tvbox.osc.ext
