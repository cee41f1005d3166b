// Stand-in for the Baidu location SDK (com.baidu.location, not served by any registry): the request options; the stand-in needs none.
package com.baidu.location;

public class LocationClientOption {
}
