package proto.text;

import c.c.g.k_2;
import c.c.g.m;
import c.c.g.q;
import c.c.g.x;
import c.c.g.z;

import java.io.IOException;

/**
 * Holds a single string field, number 1.
 */
public final class TextMessage extends
        m<TextMessage, TextMessage.TextMessageBuilder> implements
        x {

    public static final TextMessage DEFAULT_INSTANCE;
    static{
        DEFAULT_INSTANCE=new TextMessage();
        DEFAULT_INSTANCE.o();
    }

    public static final class TextMessageBuilder extends
            m.b_2<TextMessage, TextMessage.TextMessageBuilder>
            implements x {
        private TextMessageBuilder(){
            super(TextMessage.DEFAULT_INSTANCE);
        }
    }

    public String text = "";


    @Override
    public final Object k(final m.i_2 method,Object arg0,final Object arg1){
        switch (method.ordinal()){
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // merge the text of another message
                    m.j_2 visitor=
                            (m.j_2) arg0;
                    TextMessage other=(TextMessage) arg1;
                    // Each side's text counts as present only when non-empty.
                    text= visitor.c(!this.text.isEmpty(), this.text,!other.text.isEmpty(),other.text);
                return this;
            case 2:
                // read fields from a coded input stream until the end tag
                c.c.g.h_2 input=(c.c.g.h_2)arg0;
                k_2 extensionRegistry=(k_2) arg1;
                boolean done= false;
                while (!done) {
                    try {

                        // A tag of 0 means the input has ended.
                        int tag = input.r();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                            if (tag != 10) {

                                // Any other tag is passed to input.u; a false result stops
                                // parsing.
                                if (!input.u(tag)) {
                                    done = true;
                                }
                            } else {
                                String text = input.q();

                                this.text = text;
                            }
                        } else {
                            done = true;
                        }

                    } catch (q x) {
                        // Parse failures leave as unchecked exceptions; an IOException is wrapped
                        // in q first, so callers see one exception shape.
                        RuntimeException runtimeException=new RuntimeException(x);
                        throw runtimeException;
                    } catch (IOException e) {
                        RuntimeException runtimeException=new RuntimeException(
                                new q(e.getMessage())
                        );
                        throw runtimeException;
                    } finally {

                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new TextMessage();
            case 5:
                return new TextMessageBuilder();
            case 6:
                break;
            case 7:
                // lazily create the shared parser
                if (PARSER==null){
                    synchronized (TextMessage.class){
                        if (PARSER==null){
                            PARSER=new m.c_2<TextMessage>(DEFAULT_INSTANCE);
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
    public int b(){

        // A cached size other than -1 is returned without recomputing.
        int size = e;
        if (size != -1) return size;

        size=0;
        // Empty text adds nothing to the size and is never written, so empty and unset text encode
        // the same way.
        if(!this.text.isEmpty()){
            size+=c.c.g.i_2.y(1,this.text);
        }
        e=size;
        return size;

    }


    @Override
    public void h(final c.c.g.i_2 output) throws IOException {
        if(!this.text.isEmpty()){
            output.V(1,this.text);
        }
    }


    public static volatile z<TextMessage> PARSER;

}
