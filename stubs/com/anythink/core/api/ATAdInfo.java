// Stand-in for TopOn's ad SDK: the facts of a shown ad, of which the app reads none.
package com.anythink.core.api;

public class ATAdInfo {
}
