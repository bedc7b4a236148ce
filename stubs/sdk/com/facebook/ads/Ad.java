// Stand-in for the Meta Audience Network SDK, which no package registry serves: see README.
package com.facebook.ads;

public interface Ad {
}
