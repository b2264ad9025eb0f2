/*
 * Collects name and number pairs and turns them into display text. add stores each pair as a
 * two-element Object array inside a lock on the list. toText then writes the first entry's name,
 * followed by the numbers of the later entries.
 */
package cn.tellanor.client.mobile.game.panel;

import java.util.ArrayList;

public class ValueRecorder {
    ArrayList<Object[]> entries=new ArrayList<>();
    public void add(String name,int profit){
        synchronized (entries)
        {
            Object[] temp=new Object[2];
            temp[0]=name;
            temp[1]=profit;
            entries.add(temp);
        }
    }

    public String toText(){
        // With one entry, only its name is returned, and with none an empty string comes back.
        // Example: A with 5, B with 7 and C with 9 give "A\n7,9", so the first entry's number and
        // the later entries' names never appear.
        if(entries.size()==1){
            return (String) entries.get(0)[0];
        } else{
            StringBuilder stringBuilder=new StringBuilder();
            for(int i=0;i<entries.size();i++){
                Object[] item=entries.get(i);
                if(i==0){
                    stringBuilder.append( (String) item[0]);
                } else if( i==1)
                {
                    stringBuilder.append("\n");
                    stringBuilder.append(String.valueOf( ((Integer) item[1]).intValue() ));
                }else
                {
                    stringBuilder.append(",");
                    stringBuilder.append(String.valueOf( ((Integer) item[1]).intValue() ));
                }

            }
            return stringBuilder.toString();
        }
    }
}
