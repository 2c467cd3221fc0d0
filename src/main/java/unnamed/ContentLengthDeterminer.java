/*
 * Declares one operation that computes a message's content length, possibly throwing
 * HttpException.
 */
package unnamed;

import org.apache.httpcore.HttpMessage;
import org.apache.httpcore.HttpException;

public interface ContentLengthDeterminer {

    long determineLength(HttpMessage message) throws HttpException ;

}
