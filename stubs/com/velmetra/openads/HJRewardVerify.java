// Stand-in for the closed HJ ads SDK (com.velmetra.openads), which no registry here serves.
package com.velmetra.openads;

/** The server's verification of a reward; never made here, since no ad plays. */
public class HJRewardVerify {
}
