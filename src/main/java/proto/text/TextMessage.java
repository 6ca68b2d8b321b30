/*
 * Hand-written protobuf lite message with a single string field, text, numbered 1. The lite
 * runtime drives it through dynamicMethod, which supplies the default instance, builders, the
 * parser, merging and stream parsing. getSerializedSize and writeTo encode the field only when
 * text is not empty.
 */
package proto.text;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class TextMessage extends
        GeneratedMessageLite<TextMessage, TextMessage.TextMessageBuilder> implements
        MessageLiteOrBuilder {

    public static final TextMessage DEFAULT_INSTANCE;
    static{
        // The shared default instance is made immutable when the class loads; both the builder and
        // the parser start from it.
        DEFAULT_INSTANCE=new TextMessage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class TextMessageBuilder extends
            GeneratedMessageLite.Builder<TextMessage, TextMessage.TextMessageBuilder>
            implements MessageLiteOrBuilder {
        private TextMessageBuilder(){
            super(TextMessage.DEFAULT_INSTANCE);
        }
    }

    public String text = "";


    @Override
    public final Object dynamicMethod(final MethodToInvoke method,Object arg0,final Object arg1){
        switch (method){
            case IS_INITIALIZED:
                // Returns a non-null value, which the lite runtime reads as initialized; the
                // message has no required fields to check.
                return DEFAULT_INSTANCE;
            case VISIT:
                // merge the text of another message
                    Visitor visitor=
                            (Visitor) arg0;
                    TextMessage other=(TextMessage) arg1;
                    // visitString receives each side's presence as "text is non-empty", so the
                    // visitor chooses between this.text and other.text based on that presence.
                    text= visitor.visitString(!this.text.isEmpty(), this.text,!other.text.isEmpty(),other.text);
                return this;
            case MERGE_FROM_STREAM:
                // read fields from a coded input stream until the end tag
                CodedInputStream input=(CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry=(ExtensionRegistryLite) arg1;
                boolean done= false;
                while (!done) {
                    try {

                        int tag = input.readTag();
                        // readTag returns 0 at the end of input, which ends the loop.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited encoding of text; a later tag 10 overwrites an
                            // earlier one.
                            if (tag != 10) {

                                // Any other tag is passed to input.skipField; a false result stops
                                // parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                String text = input.readStringRequireUtf8();

                                this.text = text;
                            }
                        } else {
                            done = true;
                        }

                    } catch (InvalidProtocolBufferException x) {
                        // Parse failures leave as unchecked exceptions; an IOException is wrapped
                        // in InvalidProtocolBufferException first, so callers see one exception shape.
                        RuntimeException runtimeException=new RuntimeException(x);
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException=new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                        );
                        throw runtimeException;
                    } finally {

                    }
                }
                break;
            case MAKE_IMMUTABLE:
                // There is nothing to freeze, because the only field is an immutable String.
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new TextMessage();
            case NEW_BUILDER:
                return new TextMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                // The break leads to the return after the switch, which gives back
                // DEFAULT_INSTANCE, the same path MERGE_FROM_STREAM takes.
                break;
            case GET_PARSER:
                // lazily create the shared parser
                if (PARSER==null){
                    synchronized (TextMessage.class){
                        if (PARSER==null){
                            PARSER=new DefaultInstanceBasedParser<TextMessage>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize(){

        // -1 marks a size not yet computed, and the result is cached, so text must not change
        // after the first call; for example, "hi" costs 1 tag byte, 1 length byte and 2
        // characters, which is 4.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size=0;
        if(!this.text.isEmpty()){
            size+=CodedOutputStream.computeStringSize(1,this.text);
        }
        memoizedSerializedSize=size;
        return size;

    }


    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize: empty text is the proto3 default and is left out, so an empty
        // message writes zero bytes.
        if(!this.text.isEmpty()){
            output.writeString(1,this.text);
        }
    }


    /**
     * Volatile so that the unlocked null check in GET_PARSER sees a fully built parser.
     */
    public static volatile Parser<TextMessage> PARSER;

}
